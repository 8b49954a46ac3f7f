/*
 * Subtype of MenuControlItemM that adds no members. It carries only the inherited icon.
 */
package com.lormeria.android.model;

public class LoginControlItemM extends MenuControlItemM
{



}
