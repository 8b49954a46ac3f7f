/*
 * Model subtype of ModelM that declares no fields or methods of its own.
 */
package com.lormeria.android.model;

import com.lormeria.model.ModelM;

public class UserM extends ModelM
{
}
