/*
 * Converts the document at a path, fully or only on the given pages.
 */
package com.drarelor.pdfreader.conversion;

import java.util.List;

public interface IConverter {

    void convert(String path);

    void convert(String path, List<Integer> pages);
}
