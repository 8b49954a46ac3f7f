package com.lormeria.android.ui.hasdialog.control;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.LoginControlItemM;
import com.lormeria.android.ui.dialog.HasListDialog;

/**
 * Interface definissant une boite de dialogue permettant de choisir
 * le reseau social utilise pour la connexion
 * 
 */
public interface LoginControlHasDialog
	extends HasListDialog<LoginControlItemM, AndroidSimpleActivityAbstract>
{
	
}
