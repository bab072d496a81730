/*
 * Declares a Dagger component that joins SchoolModule with the NetComponent dependency to inject
 * the school fragment.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.SchoolModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.fragment.school.SchoolFragment;

import dagger.Component;

@UserScope
@Component(modules = SchoolModule.class, dependencies = NetComponent.class)
public interface SchoolComponent {

    void injectSchool(SchoolFragment schoolFragment);
}
