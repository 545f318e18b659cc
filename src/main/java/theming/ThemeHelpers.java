/*
 * The colors and typography helpers read composition locals and cast them to the financial theme
 * types. The spacer emits a leaf node sized by its modifier. toCertificateList decodes each base64
 * DER string into an X.509 certificate through one factory, keeping the input order. Certificate
 * and base64 errors come out as ParseException.
 */
package theming;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.Base64;
import java.util.LinkedList;
import java.util.List;

import financialtheme.FinancialColors;
import financialtheme.FinancialTypography;
import financialtheme.ThemeLocals;
import modifier.Modifier;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * Theme reads of the bank-link screens, the spacer, and the certificate chain of a JSON web key.
 */
public final class ThemeHelpers {
    /**
     * A local that holds another type makes this cast throw ClassCastException.
     */
    public static FinancialColors colors(Composer composer) {
        return (FinancialColors) composer.consume(ThemeLocals.colorsLocal);
    }

    public static FinancialTypography typography(Composer composer) {
        return (FinancialTypography) composer.consume(ThemeLocals.typographyLocal);
    }

    /** An empty node taking the room modifier gives it. */
    public static void spacer(Composer composer, Modifier modifier) {
        UiNodeFactory.emitLeaf(composer, modifier, null, null);
    }

    /** The X.509 certificates of the base64 DER texts, in order; null for a null list. */
    public static LinkedList<X509Certificate> toCertificateList(List<?> encoded) throws ParseException {
        if (encoded == null) {
            return null;
        }
        LinkedList<X509Certificate> chain = new LinkedList<>();
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < encoded.size(); i++) {
                Object item = encoded.get(i);
                // Null entries are skipped, so the chain can be shorter than the input: [a, null,
                // b] gives two certificates.
                if (item == null) {
                    continue;
                }
                // Any non-String entry stops the parse, with its index in the message and error
                // offset 0.
                if (!(item instanceof String)) {
                    throw new ParseException("The X.509 certificate at position " + i + " must not be null", 0);
                }
                // The basic decoder rejects characters outside the base64 alphabet, line breaks
                // included, with IllegalArgumentException.
                byte[] der = Base64.getDecoder().decode((String) item);
                chain.add((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der)));
            }
        } catch (CertificateException | IllegalArgumentException e) {
            // Errors from getInstance, decoding or generateCertificate end up here; the
            // ParseException thrown inside the loop is not caught and passes out as it is.
            throw new ParseException("Invalid X.509 certificate: " + e.getMessage(), 0);
        }
        return chain;
    }
}
