/*
 * Declares a javax.inject scope annotation for marking bindings that share one lifetime.
 */
package com.cyvelix.qicai.di.scopes;

import javax.inject.Named;
import javax.inject.Scope;

@Scope
@Named
public @interface UserScope {
}
