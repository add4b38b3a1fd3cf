/*
 * List of an enum's constants; KMappedMarker marks it as a Kotlin read-only List.
 */
package qualatra.enums;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

public interface EnumEntries<E extends Enum<E>> extends List<E>, KMappedMarker {
}
