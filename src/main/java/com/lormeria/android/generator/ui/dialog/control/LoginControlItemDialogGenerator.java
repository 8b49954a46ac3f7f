/*
 * Fixes UIGenerator to login control items. Both type arguments are dialog types over
 * LoginControlItemM and AndroidSimpleActivityAbstract, and the interface also exposes that
 * activity type through HasActivity.
 */
package com.lormeria.android.generator.ui.dialog.control;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.LoginControlItemM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGenerator;

public interface LoginControlItemDialogGenerator extends UIGenerator<HasListDialog<LoginControlItemM, AndroidSimpleActivityAbstract>, BasicDialogAbstract<LoginControlItemM, AndroidSimpleActivityAbstract>>,
HasActivity<AndroidSimpleActivityAbstract>{

}
