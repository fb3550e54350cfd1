package org.cocos2dx.javascript.service;

/**
 * Base class of the game's SDK wrappers such as TTSDK.
 */
public class SDKClass {
}
