package qualatra.format;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The text of an object for logs: its class name and its instance fields, e.g.
 * "NumberToken{text=12, start=0}".
 */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    public static String format(Object object) {
        if (object == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(object.getClass().getSimpleName()).append('{');
        boolean first = true;
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    sb.append(first ? "" : ", ").append(field.getName()).append('=').append(value);
                    first = false;
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field that cannot be read is left out
                }
            }
        }
        return sb.append('}').toString();
    }
}
