/*
 * Lets a one-argument operation that throws checked exceptions serve as both a Function and a
 * Consumer.
 */
package qualatra.function2;

import qualatra.annotation.Experimental;

import java.util.function.Consumer;
import java.util.function.Function;

@Experimental
@SuppressWarnings({"UnusedDeclaration"})
public interface ThrowingFunction < T, U > extends Function < T, U >, Consumer < T >
{
	@Override
	default void accept( T t )
	{
		// The result is dropped; checked exceptions are still wrapped by apply.
		apply( t );
	}

	@Override
	default U apply( T t )
	{
		try
		{
			return applyChecked( t );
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

	U applyChecked( T t ) throws Exception;
}
