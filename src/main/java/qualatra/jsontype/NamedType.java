/*
 * Pairs a class with an optional name, where equality and hashing depend only on the class. The
 * constructor stores the class, caches the hash of its name and passes the name through setName.
 * setName turns an empty string into null, so hasName reports false for it. Because equals and
 * hashCode ignore _name, two instances with the same class but different names are equal and hash
 * alike.
 */
package qualatra.jsontype;

public final class NamedType
    implements java.io.Serializable
{
    public final int _typeHash;

    /*
    /**********************************************************************
    /* Actual value data
    /**********************************************************************
     */

    public final Class<?> _type;

    public String _name;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public NamedType(Class<?> t) {
        this(t, null);
    }

    public NamedType(Class<?> t, String n) {
        _type = t;
        // Computed once from the final _type, so it stays consistent with equals, which compares
        // _type only.
        _typeHash = t.getName().hashCode();
        setName(n);
    }

    /*
    /**********************************************************************
    /* API
    /**********************************************************************
     */

    public Class<?> getType() { return _type; }
    public boolean hasName() { return _name != null; }

    /*
    /**********************************************************************
    /* Standard methods
    /**********************************************************************
     */

    @Override
    public boolean equals(final Object o) // note: strict type check, not instanceof
    {
        boolean rv = false;

        do {
            if (o == this) { //If it is the same, it's true
                rv = true;

                break;
            }

            if (o == null) { //If it doesn't exist, it's false
                break;
            }

            if (o.getClass() != getClass()) {
                break;
            }

            // Only the class reference decides the result; _name plays no part.
            rv
                    = _type == ((NamedType) o)._type;
            break;
        } while(false);

        return  rv;
    }

    @Override
    public int hashCode() {
        return _typeHash;
    }

    public void setName(String n)
    {
        // For example, setName("") stores null, so hasName() returns false and toString prints
        // name: null.
        if (n != null && n.length() == 0) {
            n = null;
        }
        _name = n;
    }

    public String getName() { return _name; }

    @Override
    public String toString()
    {
        return new StringBuilder()
                .append("[NamedType, class ")
                .append(_type.getName())
                .append(", name: ")
                .append(_name == null ? "null" : "'"+_name+"'")
                .append("]")
                .toString();
    }
}
