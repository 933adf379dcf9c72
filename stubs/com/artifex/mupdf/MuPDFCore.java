/*
 * Stand-in for MuPDF's MuPDFCore (not served here): opens a PDF file and counts its pages. No
 * renderer is rebuilt.
 */
package com.artifex.mupdf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MuPDFCore {
	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
	private final int pageCount;

	/** Throws when the file cannot be read or is not a PDF. */
	public MuPDFCore(String path) throws Exception {
		String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
		if (!text.startsWith("%PDF-")) {
			throw new Exception("Cannot open document: " + path);
		}
		int count = 0;
		Matcher m = PAGE.matcher(text);
		while (m.find()) {
			count++;
		}
		pageCount = count;
	}

	public int countPages() {
		return pageCount;
	}

	/** Frees the document. The stand-in keeps no native document or open file, so nothing is held. */
	public void onDestroy() {
	}
}
