/*
 * Carries the settings and shared state used while rendering Pebble templates: strictness, locale,
 * a limit with its own counter, an extension registry, a cache, an executor, a template list and
 * map, a scope chain and a TemplateStack. fork shares the list, map and scope chain and starts a
 * new stack holding just the new template, while copy copies the list, map and scopes but keeps
 * the same stack. render forks, then renderWith pushes a scope, loads the variables, runs the
 * callback and pops the scope.
 */
package qualatra.templates;

import io.pebbletemplates.pebble.cache.CacheKey;
import io.pebbletemplates.pebble.cache.PebbleCache;
import io.pebbletemplates.pebble.extension.ExtensionRegistry;
import io.pebbletemplates.pebble.template.PebbleTemplateImpl;
import io.pebbletemplates.pebble.template.ScopeChain;
import io.pebbletemplates.pebble.utils.Callbacks;
import qualatra.errors3.EvalException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class TemplateContext implements LocaleProvider, CounterContext {
    /**
     * Each context starts its counter at zero: fork and copy do not pass it on, so a child counts
     * from zero even though it keeps the same limit.
     */
    public final AtomicInteger depthCounter = new AtomicInteger();
    public final PebbleCache<CacheKey, Object> functions;
    public final int limit;
    public final Locale locale;
    public final ScopeChain output;
    public final RenderOptions options;
    public final Map<String, PebbleTemplateImpl> namedTemplates;
    public final ExecutorService resourceLoader;
    public final TemplateStack stack;
    public final boolean strictMode;
    public final List<PebbleTemplateImpl> templates;
    public final ExtensionRegistry writerSettings;

    /**
     * The template argument only seeds a new TemplateStack. When a stack is passed in, as copy
     * does, the template is not kept anywhere.
     */
    public TemplateContext(PebbleTemplateImpl template, boolean strictMode, Locale locale, int limit, ExtensionRegistry writerSettings, PebbleCache<CacheKey, Object> functions, ExecutorService resourceLoader, List<PebbleTemplateImpl> list, Map<String, PebbleTemplateImpl> map, ScopeChain output, TemplateStack templateStack, RenderOptions renderOptions) {
        if (templateStack == null) {
            templateStack = new TemplateStack(template);
        }
        this.strictMode = strictMode;
        this.locale = locale;
        this.limit = limit;
        this.writerSettings = writerSettings;
        this.functions = functions;
        this.resourceLoader = resourceLoader;
        this.templates = list;
        this.namedTemplates = map;
        this.output = output;
        this.stack = templateStack;
        this.options = renderOptions;
    }

    @Override
    public int advanceCounter(int amount) {
        // The add is atomic, so each call gets the total including its own amount; starting from
        // 2, advanceCounter(1) returns 3 and a following advanceCounter(-1) returns 2. Checking
        // against getLimit is left to callers.
        return this.depthCounter.addAndGet(amount);
    }

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    public void addNamedTemplate(String str, PebbleTemplateImpl template) {
        // Names must be unique in the map. A repeated name throws EvalException and keeps the
        // first template. Because fork shares this map, a name added in a forked context is also
        // taken here, while a copy's map is separate.
        if (this.namedTemplates.containsKey(str)) {
            throw new EvalException(null, "More than one named template can not share the same name: " + str);
        }
        this.namedTemplates.put(str, template);
    }

    public RenderOptions getOptions() {
        return this.options;
    }

    public ExecutorService getResourceLoader() {
        return this.resourceLoader;
    }

    public ExtensionRegistry getWriterSettings() {
        return this.writerSettings;
    }

    public TemplateStack getStack() {
        return this.stack;
    }

    public List<PebbleTemplateImpl> getTemplates() {
        return this.templates;
    }

    public PebbleTemplateImpl getNamedTemplate(String str) {
        // Map.get gives null for a name that was never added.
        return this.namedTemplates.get(str);
    }

    public ScopeChain getOutput() {
        return this.output;
    }

    public PebbleCache<CacheKey, Object> getFunctions() {
        return this.functions;
    }

    public boolean isStrictMode() {
        return this.strictMode;
    }

    /**
     * Acts on the context it is given, not on this one, so the push and pop hit that context's
     * chain. Each key is cast to String, so a non-String key throws ClassCastException. If the
     * callback throws, popScope is skipped and the pushed scope stays on the chain.
     */
    public final void renderWith(TemplateContext templateContext, Map<?, ?> map, Callbacks.PebbleConsumer<TemplateContext> callback) throws IOException {
        ScopeChain scopes = templateContext.getOutput();
        scopes.pushScope();
        // A null map still pushes and later pops an empty scope.
        if (map != null) {
            for (Map.Entry next : map.entrySet()) {
                scopes.put((String) next.getKey(), next.getValue());
            }
        }
        callback.accept(templateContext);
        scopes.popScope();
    }

    public void render(PebbleTemplateImpl template, Map<?, ?> map, Callbacks.PebbleConsumer<TemplateContext> callback) throws IOException {
        // The fork shares this context's output chain, so the scope that renderWith pushes and
        // pops is on this context's chain as well.
        renderWith(fork(template), map, callback);
    }

    /**
     * Shares every collection and the scope chain with this context; only the stack is new,
     * because null makes the constructor build one around the given template.
     */
    public TemplateContext fork(PebbleTemplateImpl template) {
        return new TemplateContext(
                template,
                this.strictMode,
                this.locale,
                this.limit,
                this.writerSettings,
                this.functions,
                this.resourceLoader,
                this.templates,
                this.namedTemplates,
                this.output,
                null,
                this.options
        );
    }

    /**
     * Gives the child a new ArrayList and HashMap holding the same entries, plus
     * output.deepCopy(), so names or templates added in the copy do not reach this context. The
     * stack, cache, executor, registry and options stay shared.
     */
    public TemplateContext copy(PebbleTemplateImpl template) {
        return new TemplateContext(
                template,
                this.strictMode,
                this.locale,
                this.limit,
                this.writerSettings,
                this.functions,
                this.resourceLoader,
                new ArrayList<>(this.templates),
                new HashMap<>(this.namedTemplates),
                this.output.deepCopy(),
                this.stack,
                this.options
        );
    }
}
