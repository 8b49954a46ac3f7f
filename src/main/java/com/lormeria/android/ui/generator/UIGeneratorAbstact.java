package com.lormeria.android.ui.generator;

import android.content.Context;

import com.lormeria.generator.GeneratorAbstract;

/**
 * Holds the Context that subclasses use, through getContext, when building views.
 */
public abstract class UIGeneratorAbstact<I, O> extends GeneratorAbstract<I, O> implements UIGenerator<I, O> {

	/**
	 * {@link Context} instance to be used to generate the UI.
	 */
	private Context context;

	public UIGeneratorAbstact(final Context context) {
		super();
		this.context = context;
	}

	protected Context getContext() {
		return context;
	}

}
