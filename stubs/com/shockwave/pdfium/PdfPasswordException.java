package com.shockwave.pdfium;

import java.io.IOException;

/**
 * Stand-in for pdfium-android's PdfPasswordException: the PDF is protected and was opened
 * without its (right) password.
 */
public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
