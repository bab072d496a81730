/*
 * Dagger module keeping one SchoolItemContract.View from its constructor and returning it for
 * every request, which lets several school fragments share it.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.SchoolItemContract;

import dagger.Provides;

@dagger.Module
public class SchoolItemModule {

    private SchoolItemContract.View view;

    public SchoolItemModule(SchoolItemContract.View view) {
        this.view = view;
    }

    @Provides
    public SchoolItemContract.View providesSchoolItemContract() {
        return view;
    }
}
