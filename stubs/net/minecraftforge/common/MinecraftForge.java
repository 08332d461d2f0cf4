// Stand-in for Forge's MinecraftForge: the event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final Map<Method, Object> listeners = new LinkedHashMap<>();

        public void register(Object target) {
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) listeners.put(method, target);
            }
        }

        /**
         * Calls listeners in registration order, with no priorities or cancellation, unlike
         * Forge's bus.
         */
        public void post(Object event) throws ReflectiveOperationException {
            for (Map.Entry<Method, Object> listener : listeners.entrySet()) {
                if (listener.getKey().getParameterTypes()[0].isInstance(event)) listener.getKey().invoke(listener.getValue(), event);
            }
        }
    }
}
