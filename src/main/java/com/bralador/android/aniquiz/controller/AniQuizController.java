/*
 * Empty marker type, implemented by AniQuizControllerAbstract, declaring no methods.
 */
package com.bralador.android.aniquiz.controller;

public interface AniQuizController {
}
