/*
 * Declares a component that depends on NetComponent, uses BenefitModule, and injects a
 * BenefitFragment through injectBenefit; DaggerBenefitComponent implements it.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.BenefitModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.fragment.benefit.BenefitFragment;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class , modules = BenefitModule.class)
public interface BenefitComponent {

    void injectBenefit(BenefitFragment benefitFragment);

}
