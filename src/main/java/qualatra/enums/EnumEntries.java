package qualatra.enums;

import qualatra.Wi.KMappedMarker;

import java.util.List;

public interface EnumEntries<E extends Enum<E>> extends List<E>, KMappedMarker {
}
