/*
 * Adapts a two-argument operation that may throw checked exceptions to the standard BiFunction,
 * and offers two ready-made operations that each return one of their arguments.
 */
package qualatra.function2;

import qualatra.annotation.Experimental;

import java.util.function.BiFunction;

@Experimental
@SuppressWarnings({"UnusedDeclaration", "OverlyComplexBooleanExpression"})
public interface ThrowingBiFunction < A, B, R > extends BiFunction < A, B, R >
{
	@Override
	default R apply( A fst, B snd )
	{
		// RuntimeExceptions are rethrown unchanged so they are not wrapped twice; any other
		// exception is wrapped in a RuntimeException, and Errors pass through uncaught.
		try
		{
			return applyChecked( fst, snd );
		}
		catch( RuntimeException re )
		{
			throw re;
		}
		catch( Exception e )
		{
			throw new RuntimeException( e );
		}
	}

	R applyChecked( A fst, B snd ) throws Exception;

	enum Selector
	 implements ThrowingBiFunction
	{
		FIRST() {
			@Override
			public Object applyChecked( final Object fst, final Object snd )
			 throws Exception
			{
				return fst;
			}
		},
		SECOND() {
			@Override
			public Object applyChecked( final Object fst, final Object snd )
			 throws Exception
			{
				return snd;
			}
		};

		//// Constructors /////////////////////////////////////////////////////////////////////////////////////////////

	Selector() {}

		//// Methods  /////////////////////////////////////////////////////////////////////////////////////////////////

		public static
		Selector[] all()
		{
			// Builds a fresh array on each call, so a caller may change it without affecting later
			// calls.
			return new Selector[] { FIRST, SECOND };
		}
	}
}
