/*
 * Defines a store of PluginEntry functions that can be read as a list, changed one entry or many
 * at a time, emptied and persisted with save.
 */
package qualatra.function;

import qualatra.plugin.PluginEntry;

import java.util.List;

public interface FunctionRepository {
    void save();
    List<PluginEntry> getAll();
    void update(PluginEntry function);
    void clear();
    void add(PluginEntry function);
    void remove(PluginEntry function);
    void addAll(List<PluginEntry> functions);
}
