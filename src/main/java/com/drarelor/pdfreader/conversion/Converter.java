/*
 * Turns a source path or File into a converted document by asking ConverterFactory for an
 * IConverter that matches the from and to formats. It can convert the whole document or only the
 * listed pages. Nothing is returned, so any output depends on the chosen converter.
 */
package com.drarelor.pdfreader.conversion;

import java.io.File;
import java.util.List;

public class Converter {

    public enum DocFormat {
        DOCX, TXT, RTF, PDF
    }

    public static void convert(String input, DocFormat fromFormat, DocFormat toFormat) {
        IConverter converter = ConverterFactory.getConverter(fromFormat, toFormat);
        // When the factory returns null for an unsupported pair, the call ends silently with no
        // conversion and no error.
        if(converter == null) return;
        converter.convert(input);
    }

    public static void convert(File file, DocFormat fromFormat, DocFormat toFormat) {
        IConverter converter = ConverterFactory.getConverter(fromFormat, toFormat);
        if(converter == null) return;
        // The File overloads only pass file.getPath() to the same path-based converter methods.
        converter.convert(file.getPath());
    }

    public static void convert(String input, DocFormat fromFormat, DocFormat toFormat,
        List<Integer> pages) {
        IConverter converter = ConverterFactory.getConverter(fromFormat, toFormat);
        if(converter == null) return;
        converter.convert(input, pages);
    }

    public static void convert(File file, DocFormat fromFormat, DocFormat toFormat,
        List<Integer> pages) {
        IConverter converter = ConverterFactory.getConverter(fromFormat, toFormat);
        if(converter == null) return;
        converter.convert(file.getPath(), pages);
    }
}
