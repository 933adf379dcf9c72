package com.wellato.productionapp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.artifex.mupdf.MuPDFCore;
import com.artifex.mupdf.MuPDFPageAdapter;
import com.artifex.mupdf.OutlineActivityData;
import com.artifex.mupdf.ReaderView;

import java.io.File;

public class PDFActivity extends BaseActivity{
Context context;
MuPDFCore core;

	@Override
	protected void onCreate(Bundle savedInstanceState) // activity starts to open the PDF and show it on screen
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pdf);
		context = this;

		ReaderView mDoc =  (ReaderView)findViewById(R.id.pdfView);
		// The invoice is read from a fixed name in app-private storage; if the file is absent or
		// cannot be opened the reader gets no adapter and stays empty.
		String uri = getFilesDir() + "/invoice.pdf";

		if(new File(uri).exists()) {
			if (core == null) {
				core = openFile(Uri.decode(uri));
			}
			if (core != null) {
				mDoc.setAdapter(new MuPDFPageAdapter(context, core));
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (core != null) {
			core.onDestroy();
			core = null;
		}
		super.onDestroy();
	}

	/**
	 * Also stores the opened document in core; returns null when the file cannot be opened.
	 */
	private MuPDFCore openFile(String path){  // opening the PDF and printing the exception if any
		try{
			core = new MuPDFCore(path);
			OutlineActivityData.set(null);
		} catch(Exception e) {
			System.out.println(e);
			return null;
		}
		return core;
	}
}
