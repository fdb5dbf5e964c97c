/*
 * Maps a pair of source and target formats to a new IConverter instance.
 */
package com.drarelor.pdfreader.conversion;

import com.drarelor.pdfreader.conversion.impl.Pdf2DocxConverter;
import com.drarelor.pdfreader.conversion.impl.Pdf2RtfConverter;
import com.drarelor.pdfreader.conversion.impl.Pdf2TxtConverter;

public class ConverterFactory {

    private ConverterFactory() {
    }

    /**
     * Only a PDF source with a TXT, DOCX or RTF target gets a converter, and other pairs fall
     * through to null. A null from causes a NullPointerException in the switch.
     */
    public static IConverter getConverter(Converter.DocFormat from, Converter.DocFormat to) {
        switch (from) {
            case PDF:
                switch (to) {
                    case TXT:
                        return new Pdf2TxtConverter();
                    case DOCX:
                        return new Pdf2DocxConverter();
                    case RTF:
                        return new Pdf2RtfConverter();
                }
        }
        return null;
    }

}
