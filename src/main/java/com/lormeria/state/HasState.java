/*
 * Declares state callbacks for before, tick, pause and after, each taking a value of type O, on an
 * object bound to an activity.
 */
package com.lormeria.state;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;

public interface HasState<A extends AndroidSimpleActivity, O> extends HasActivity<A> {

    public void doOnTickState(O aO);

    public void doOnPauseState(O aO);

    public void doBeforeState(O aO);

    public void doAfterState(O aO);


}
