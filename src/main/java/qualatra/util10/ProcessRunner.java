/*
 * Starts external commands and waits for them: runCommand and runCommandWithEnv build and start
 * the process, then captureOutputAndWait optionally copies its stderr and stdout, each on its own
 * StreamPumper thread, to the console and to a file, and returns the exit code. The pumper threads
 * are joined after the process exits so copied output is complete before the code is returned.
 */
package qualatra.util10;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Map;

public class ProcessRunner {
    public NoSuchFieldException missingFieldError;
    public CloneNotSupportedException cloneError;
    protected ExceptionInInitializerError initializerError;
    protected String encodedValue1 ="X19fRW9vd3hq";
    protected String encodedValue2 ="X19fVWd2SHdt";
    public String encodedValue3 ="X19fU0FheUt4Uw==";
    protected FileReader fileReader;

    private ThreadLocal getThreadLocal(){
        return null;
    }

    private CharArrayReader getCharArrayReader(){
        return null;
    }


    public static int captureOutputAndWait(Process process, boolean logStdOut, boolean logStdErr) throws InterruptedException, IOException {
        // The path is resolved against the working directory; if it cannot be created, opening an
        // output file below throws FileNotFoundException, which is an IOException.
        File outputDir = new File("./build/output/");
        outputDir.mkdirs();

        Thread stdErr = null;
        Thread stdOut = null;
        if(logStdErr) {
            stdErr = new Thread(new StreamPumper(process.getErrorStream(), System.err, new PrintStream(new FileOutputStream(new File(outputDir, "stderr_" + process + ".txt")))));
            stdErr.start();
        }
        if(logStdOut) {
            stdOut = new Thread(new StreamPumper(process.getInputStream(), System.out, new PrintStream(new FileOutputStream(new File(outputDir, "stdout_" + process + ".txt")))));
            stdOut.start();
        }

        // The process can exit while a pumper still has buffered lines to copy, so the threads are
        // joined after waitFor rather than assumed finished.
        int waitVal = process.waitFor();

        try {
            if(stdErr!=null && stdErr.isAlive()) {
                stdErr.join();
            }
            if(stdOut!=null && stdOut.isAlive()) {
                stdOut.join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return waitVal;
    }

    public static class StreamPumper implements Runnable {
        private ObjectOutputStream objectOutput;
        private String encodedValue4= "X19fRU1hX1VVU0ZnZE4=";
        protected String encodedValue5= "X19fd2FkR1VMX0lzQU4=";


        private Short getShort(){
            return null;
        }


        InputStream input;

        public IllegalArgumentException getIllegalArgument(){
            return null;
        }

        public IndexOutOfBoundsException getIndexOutOfBounds(){
            return null;
        }

        private final PrintStream [] outputs;

        public StreamPumper(InputStream input, PrintStream... outputs) {
            this.input = input;
            this.outputs = outputs;
        }

        @Override
        public void run() {
            try {
                BufferedReader reader
                        = new BufferedReader(new InputStreamReader(input));
                String line = "";
                // Reads until end of stream, which comes when the process closes that stream; each
                // line is written to every output in array order, ended by println's line
                // separator.
                while ((line = reader.readLine()) != null) {
                    for (PrintStream output :
                            outputs) {
                        output.println(line);
                    }
                }
                for (PrintStream output :
                        outputs) {
                    output.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int runCommand(String [] cmd) throws IOException, InterruptedException {
        // No environment changes and both logging flags false, so no pumper threads are started.
        return runCommandWithEnv(cmd, null, false, false);
    }

    public static int runCommandWithEnv(String [] cmd, String[] envp, boolean logStdOut, boolean logStdErr) throws IOException, InterruptedException {
        ProcessBuilder process = new ProcessBuilder(cmd);
        if(envp!=null) {
            Map<String, String> env = process.environment();
            // each entry has the form NAME=VALUE
            for (String val :
                    envp) {
                // Splits at the first '=': "OPTS=a=b" sets OPTS to "a=b"; an entry without '='
                // makes indexOf return -1 and substring throws StringIndexOutOfBoundsException.
                // Entries are added to the inherited environment, replacing a variable of the same
                // name.
                env.put(val.substring(0, val.indexOf("=")), val.substring(val.indexOf("=") + 1));
            }
        }
        Process minify = process.start();


        return captureOutputAndWait(minify, logStdOut, logStdErr);
    }

    public UnsupportedClassVersionError getUnsupportedClassVersionError(){
        return null;
    }
}
