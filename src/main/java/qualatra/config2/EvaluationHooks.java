/*
 * Groups optional hooks and limits for an evaluation: an error handler, an expression transform
 * and a log consumer, each null until assigned, plus buffer and token limits. The memory limit and
 * evaluation timeout are not stored per instance. They are read from the static ApfloatConfig
 * fields on each call.
 */
package qualatra.config2;

import org.matheclipse.core.interfaces.IExpr;

import java.io.ByteArrayOutputStream;
import java.io.StreamTokenizer;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

public class EvaluationHooks {
  public int bufferSize = 512;
  public int maxTokens = 100000;
  public boolean recoverable = true;

  public BiConsumer<Error, IExpr> errorHandler = null;

  public Function<IExpr, IExpr> transformFunction = null;

  public Consumer<List<String>> logConsumer = null;
  private ByteArrayOutputStream outputBuffer;
  private OutOfMemoryError lastMemoryError;

  public ClassLoader getClassLoader() {
    return null;
  }

  public ArithmeticException getArithmeticError() {
    return null;
  }

  public StreamTokenizer getTokenizer() {
    return null;
  }

  public Function<IExpr, IExpr> getTransformFunction() {
    return transformFunction;
  }

  /**
   * Read live, so changing ApfloatConfig.memoryLimit affects every instance at once, and the same
   * holds for getEvaluationTimeout.
   */
  public long getMemoryLimit() {
    return ApfloatConfig.memoryLimit;
  }

  public long getEvaluationTimeout() {
    return ApfloatConfig.evaluationTimeoutMs;
  }

  public Consumer<List<String>> getLogConsumer() {
    return logConsumer;
  }

  public int getBufferSize() {
    return bufferSize;
  }

  public boolean isRecoverable() {
    return recoverable;
  }

  public void setTransformFunction(Function<IExpr, IExpr> func) {
    this.transformFunction = func;
  }

  public void setLogConsumer(Consumer<List<String>> consumer) {
    this.logConsumer = consumer;
  }
}
