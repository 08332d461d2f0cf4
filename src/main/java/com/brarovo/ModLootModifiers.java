/*
 * Declares an empty class with no fields or methods.
 */
package com.brarovo;

public class ModLootModifiers {
}
