/*
 * An empty marker type: only its class tells receivers anything.
 */
package com.lanmelor.app.event;

public class PaySuccessEvent {
}
