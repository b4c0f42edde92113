/*
 * Main screen: sets the main layout after BaseActivity's own onCreate.
 */
package com.elvavel.MaybeBaby;

import android.os.Bundle;

public class MyPeroid extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
}
