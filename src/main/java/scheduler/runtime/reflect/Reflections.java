package scheduler.runtime.reflect;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */
public final class Reflections {
    private Reflections() {
    }

    /**
     * Reads a static field of cls, private ones too.
     */
    public static Object getStaticField(Class<?> cls, String name) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
