/*
 * Fixes UIGenerator to menu control items. Both type arguments are dialog types over
 * MenuControlItemM and AndroidSimpleActivityAbstract, and the interface also exposes that activity
 * type through HasActivity.
 */
package com.lormeria.android.generator.ui.dialog.control;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGenerator;

public interface MenuControlItemDialogGenerator extends UIGenerator<HasListDialog<MenuControlItemM, AndroidSimpleActivityAbstract>, BasicDialogAbstract<MenuControlItemM, AndroidSimpleActivityAbstract>>,
HasActivity<AndroidSimpleActivityAbstract>{

}
