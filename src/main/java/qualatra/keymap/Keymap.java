/*
 * Value object for one keymap: its backing file, keyboard model, display name and command source.
 * Equality and hash use only model and file, so renaming a keymap or swapping its commands keeps
 * it equal to its earlier self. The name and the command source are the only fields changed after
 * construction.
 */
package qualatra.keymap;

import qualatra.keyboard6.KeyboardType;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Objects;

public class Keymap {
	protected ClassLoader classLoader;
	private KeymapCommandSource commands;
	private File file;
	private KeyboardType model;
	private String name;

	private UnsatisfiedLinkError linkError;

	public Keymap(File file, KeyboardType model, String name, KeymapCommandSource commands) {
		this.file = file;
		this.model = model;
		this.name = name;
		this.commands = commands;
	}

	public Short lookupShort() {
		return null;
	}

	public FileNotFoundException getFileError() {
		return null;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && this.getClass() == other.getClass()) {
			Keymap keymap = (Keymap) other;
			// The model is compared by reference, which is enough for enum constants. File.equals
			// compares path strings, so a relative path and an absolute path to the same file are
			// unequal.
			return this.model != keymap.model ? false : this.file.equals(keymap.file);
		} else {
			return false;
		}
	}

	public KeyboardType getModel() {
		return this.model;
	}

	public KeymapCommandSource getCommandSource() {
		return this.commands;
	}

	public File getFile() {
		return this.file;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal keymaps always share a hash
		// code.
		return Objects.hash(this.model, this.file);
	}

	public void setCommandSource(KeymapCommandSource commands) {
		this.commands = commands;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
