/*
 * Dagger component that injects five school fragments, combining bindings exposed by NetComponent
 * with the view held by SchoolItemModule. One module instance backs each built component, so every
 * fragment injected through that component receives the same SchoolItemContract.View object.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.SchoolItemModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.fragment.school.SchoolAcademyFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolDynamicFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolMakeFriendsFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolNewsFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolWorkFragment;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class,modules = SchoolItemModule.class)
public interface SchoolItemComponent {
    void injectSchoolItem(SchoolAcademyFragment schoolAcademyFragment);
    void injectWorkItem(SchoolWorkFragment fragment);
    void injectDynamicItem(SchoolDynamicFragment fragment);
    void injectMakeFriendsItem(SchoolMakeFriendsFragment fragment);
    void injectNewsItem(SchoolNewsFragment fragment);
}
