/*
 * Declares an advanceable counter and a limit; TemplateContext implements both.
 */
package qualatra.templates;

public interface CounterContext {
    int advanceCounter(int amount);

    int getLimit();
}
