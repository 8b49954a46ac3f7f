/*
 * Keeps the activity for a state object: the constructor sets it and setActivity can replace it
 * later, while the four state callbacks are left to subclasses.
 */
package com.lormeria.state;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;

public abstract class HasStateAbstract<A extends AndroidSimpleActivityAbstract, O> implements HasState<A, O> {

    private A activity;

    public HasStateAbstract(A activity) {
        this.activity = activity;
    }

    @Override
    public A getActivity() {
        return this.activity;
    }

    @Override
    public void setActivity(A anActivity) {
        this.activity = anActivity;
    }
}
