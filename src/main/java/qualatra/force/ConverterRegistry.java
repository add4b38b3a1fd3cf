/*
 * Holds I/O, security and text fields together with three methods that each return null. No method
 * reads or writes a field, so each field stays null until a caller assigns it. keyStore is static
 * and therefore shared by every instance.
 */
package qualatra.force;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.time.LocalDateTime;
import java.time.Year;

public class ConverterRegistry {
        public StreamTokenizer tokens;
        public IOException ioError;

        /**
         * Static, so one value is seen by all instances.
         */
        static KeyStore keyStore;

        protected ObjectInputStream input;
        protected InputStream source;
        protected PrintWriter log;
        private EnumConstantNotPresentException failure;

        private Permissions buildPermissions(ClassNotFoundException error, DigestOutputStream stream, Exception e, CharSequence sequence) {
                return null;
        }

        volatile LocalDateTime stamp;
        protected Bidi bidi;
        volatile ChoiceFormat format;
        protected InputStreamReader reader;

        public final FilterInputStream wrapStream(LineNumberReader reader, Year year) {
                return null;
        }

        /**
         * strictfp changes nothing here because no floating-point arithmetic is done.
         */
        public strictfp NoSuchAlgorithmException algorithmError(OptionalDataException optionalDataException) {
                return null;
        }

}
