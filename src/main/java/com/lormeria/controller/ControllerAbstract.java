/*
 * Declares no members; subclasses implement both contracts.
 */
package com.lormeria.controller;

public abstract class ControllerAbstract<I, O> implements Controller<I, O>{

}
