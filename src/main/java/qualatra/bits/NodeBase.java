package qualatra.bits;

/**
 * Tipo base vacío.
 */
abstract public class NodeBase {
}
