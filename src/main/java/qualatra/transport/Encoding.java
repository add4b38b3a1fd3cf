package qualatra.transport;

/** Helper class for representing message encodings. */
public final class Encoding {

  public final String name;

  public Encoding(String name) {
    // A null name is refused so that equals and hashCode never need a null check.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  /**
   * Creates an {@link Encoding} instance using the name of an encoding.
   *
   * @param name name of the encoding.
   * @return an {@link Encoding} instance representing the given encoding.
   */
  public static Encoding create(String name) {
    return new Encoding(name);
  }

  /** Returns the name for this encoding. */
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof is also false for null, so equals(null) returns false.
    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) o;
    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    // Same scheme as AutoValueEvent: the result is 1000003 ^ name.hashCode().
    int hash = 1;
    hash *= 1000003;
    hash ^= name.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
