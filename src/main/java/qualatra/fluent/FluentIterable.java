/*
 * Lazy chain of iterables that does its work only when folded. Each node's plan() asks its parent
 * for a Pipeline and appends its own Stage, so the root IterableSource supplies the source and the
 * stages collect in chain order. fold hands the pipeline's source and an array of its stages to
 * foldStages. foldStages pushes each element through the filter, transform and expand steps and
 * then combines it into the accumulator. An expand step recurses over the sub-iterable it produces
 * with the remaining stages, and a one-element boolean array shared across the recursion lets a
 * SKIP_SENTINEL result stop every level at once.
 */
package qualatra.fluent;

import qualatra.collect.base.Cursor;
import qualatra.collect.base.ImmutableIterable;
import qualatra.function2.ThrowingBiFunction;
import qualatra.function2.ThrowingFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class FluentIterable<A> implements ImmutableIterable<A> {

    /**
     * Compared by identity in foldStages, so only this exact object stops a fold; the accumulator
     * built up to that point is returned as the result.
     */
    public static final Object SKIP_SENTINEL = new Object();

    // Runs every element of source through the stages from stageIndex on and folds the results into z.
    public static <H> H foldStages(Iterable source, Stage stages[], int stageIndex, H z, ThrowingBiFunction combiner)  {
        // A fresh one-element flag is made for each top-level call, so a stop in one fold never
        // carries into another, while the nested calls of one fold all share it.
        return foldStages(source, stages, stageIndex, z, combiner, new boolean[1]);
    }

    // stopped[0] is set once a transform returns the sentinel, so every enclosing level ends too.
    private static <H> H foldStages(Iterable source, Stage stages[], int stageIndex, H z, ThrowingBiFunction combiner, boolean[] stopped)  {

        // The label lets a failed filter or a finished expansion jump straight to the next source
        // element, skipping the combiner for the current one.
        outer:
        for(Object a: source) {

            for (int i=stageIndex; i<stages.length; i++) {
                Stage stage = stages[i];
                if (stage.filter!=null && !stage.filter.apply(a)) {
                    continue outer;
                }
                if (stage.transform!=null) {
                    a = stage.transform.apply(a);
                    if (a==SKIP_SENTINEL) {
                        // a transform returning the sentinel ends the whole fold
                        stopped[0] = true;
                        return z;
                    }

                }
                else if (stage.expand!=null) {
                    Iterable<?> sub = stage.expand.apply(a);
                    // Moving i past the expand stage makes the sub-elements resume at the next
                    // stage. The recursive call combines them itself, so the parent element is
                    // never combined. With stages [expand, transform f] and expand(a) = [x, y], z
                    // becomes combiner(combiner(z, f(x)), f(y)).
                    i++;
                    z = foldStages(sub, stages, i, z, combiner, stopped);
                    if (stopped[0]) {
                        return z;
                    }
                    continue outer;
                }
            }

            // Reached only when every stage from stageIndex on let the element through.
            z = (H) combiner.apply(z, a);
        }
        return z;
    }

    /**
     * Within one stage the filter runs first. Transform wins over expand because they are tested
     * with else-if, so a stage that sets both never expands.
     */
    public abstract static class Stage {

        public ThrowingFunction<Object,Boolean> filter = null;
        public ThrowingFunction transform = null;
        public ThrowingFunction<Object,Iterable> expand = null;

        public static final class TransformStage extends Stage {

            public TransformStage(ThrowingFunction<?, ?> transform) {
                this.transform = transform;
            }
        }

    }

    /**
     * Iterating a Pipeline yields the raw source with no stages applied, which is why fold passes
     * the stages array to foldStages separately.
     */
    public static class Pipeline implements Iterable<Object> {
        public final Pipeline parent;
        public final Iterable<?> source;
        public final List<Stage> stages = new ArrayList<>();

        public Pipeline(Pipeline parent, Iterable<?> source) {
            this.parent = parent;
            this.source = source;
        }

        /**
         * Copies the stage list into an array, keeping its order.
         */
        public Stage[] stagesArray() {
            return stages.toArray(new Stage[0]);
        }

        @Override
        public Iterator<Object> iterator() {
            return (Iterator<Object>)source.iterator();
        }
    }


    public final FluentIterable parent;

    public FluentIterable(FluentIterable parent) {
        this.parent = parent;
    }


    public abstract Pipeline plan();

    public static <T> FluentIterable<T> empty() {
        return EMPTY;
    }

    public static final FluentIterable EMPTY = new IterableSource<Object>(Collections.emptyList());

    /**
     * A null input gives the shared EMPTY instance rather than wrapping null.
     */
    public static <T> FluentIterable<T> of(Iterable<? extends T> in) {
        if (in == null) {
            return (FluentIterable<T>) empty();
        }
        return new IterableSource<T>(in);
    }

    @Override
    public Cursor<A> cursor() {
        return in().cursor();
    }

    @Override
    public <B> B fold(B z, ThrowingBiFunction<? super B, ? super A, B> combiner) {
        Pipeline p = plan();
        return foldStages(p, p.stagesArray(), 0, z, combiner);
    }



    public static final class MappedIterable<T,U> extends FluentIterable<U> {

        public final ThrowingFunction<? super T,? extends U> mapper;

        public MappedIterable(FluentIterable<T> parent, ThrowingFunction<? super T, ? extends U> mapper) {
            super(parent);
            this.mapper = mapper;
        }

        @Override
        public Pipeline plan() {
            // The parent's plan is built first so this mapper lands after all earlier stages:
            // of(list).map2(f).map2(g) yields stages [f, g], applied in that order.
            Pipeline p = parent.plan();
            p.stages.add(new Stage.TransformStage(mapper));
            return p;
        }

        @Override
        public Iterator iterator() {
            return super.cursor();
        }
    }

    public static final class IterableSource<T> extends FluentIterable<T> {
        public final Iterable<? extends T> in;

        public IterableSource(Iterable<? extends T> in) {
            super(null);
            this.in = in;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof IterableSource)) return false;
            IterableSource<?> that = (IterableSource<?>) o;
            // Equality depends only on the wrapped iterable.
            return Objects.equals(in, that.in);
        }

        @Override
        public int hashCode() {
            return ImmutableIterable.hashOf(this);
        }

        @Override
        public Pipeline plan() {
            // A new Pipeline on every call keeps the stages that MappedIterable appends from
            // piling up across repeated folds.
            return new Pipeline(null, in);
        }

        @Override
        public Iterator iterator() {
            return super.cursor();
        }
    }

    /**
     * No element is read here; the call only links a new node onto this one.
     */
    public <B> FluentIterable<B> map2(ThrowingFunction<? super A,? extends B> mapper) {
        return new  MappedIterable<A,B>(this, mapper);
    }
}
