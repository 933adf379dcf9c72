package com.wellato.productionapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen: one button each for product videos, request material and the invoice. The
 * screens are started with no PROJECT extra, so they use the shared IntentParcelable.
 */
public class HomeActivity extends BaseActivity {
	Button productVideosButton, requestMaterialButton, invoiceButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		productVideosButton = (Button) findViewById(R.id.productVideosButton);
		productVideosButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, ProductVideosActivity.class));
			}
		});
		requestMaterialButton = (Button) findViewById(R.id.requestMaterialButton);
		requestMaterialButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, RequestmaterialActivity.class));
			}
		});
		invoiceButton = (Button) findViewById(R.id.invoiceButton);
		invoiceButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, PDFActivity.class));
			}
		});
	}
}
