package com.lormeria.android.ui.hasdialog.control;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.dialog.HasListDialog;

/**
 * Interface definissant une boite de dialogue permettant de voir l'ensemble des 
 * menus de l'application
 * 
 */
public interface MenuControlHasDialog
	extends HasListDialog<MenuControlItemM, AndroidSimpleActivityAbstract>
{
	
}
