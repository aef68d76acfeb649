/*
 * Defines a Dagger scope annotation retained at runtime, so a component with this scope keeps one
 * instance per scoped binding.
 */
package com.belvivia.www.pharmacist.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(value= RetentionPolicy.RUNTIME)
public @interface FragmentScoped {
}
