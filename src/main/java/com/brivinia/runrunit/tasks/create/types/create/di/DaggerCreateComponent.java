/*
 * Assembles the objects behind CreateActivity's presenter from the parent AppComponent's Retrofit,
 * using two modules. TypesModule turns Retrofit into a TypesService, a NetworkingDatasource and a
 * TypesRepository, and CreateModule turns that repository into a Create use case and then the
 * presenter. inject triggers the whole chain, and repository() exposes its middle step through
 * CreateComponent. No built object is stored, so every call rebuilds from Retrofit upward; the
 * fields hold only the modules and the parent component. The Builder must be given an AppComponent
 * before build.
 */
package com.brivinia.runrunit.tasks.create.types.create.di;

import com.brivinia.runrunit.tasks.create.types.create.domain.usecase.Create;
import com.brivinia.runrunit.tasks.create.types.create.presentation.presenter.CreatePresenter;
import com.brivinia.runrunit.tasks.create.types.create.presentation.view.CreateActivity;
import com.brivinia.runrunit.tasks.create.types.create.presentation.view.CreateActivity_MembersInjector;
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.service.TypesService;
import com.brivinia.runrunit.tasks.create.types.share.di.TypesModule;
import com.brivinia.runrunit.tasks.create.types.share.di.TypesModule_ProvidesNetworkingDatasourceFactory;
import com.brivinia.runrunit.tasks.create.types.share.di.TypesModule_ProvidesTypeRepositoryFactory;
import com.brivinia.runrunit.tasks.create.types.share.di.TypesModule_ProvidesTypesServiceFactory;
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository;

import app.injection.AppComponent;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerCreateComponent implements CreateComponent {
  private final CreateModule createModule;

  private final TypesModule typesModule;

  private final AppComponent appComponent;

  private DaggerCreateComponent(CreateModule createModuleParam, TypesModule typesModuleParam,
      AppComponent appComponentParam) {
    this.createModule = createModuleParam;
    this.typesModule = typesModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NetworkingDatasource networkingDatasource() {
    return TypesModule_ProvidesNetworkingDatasourceFactory.providesNetworkingDatasource(typesModule, typesService());
  }

  /**
   * Public through CreateComponent and also called internally by create(); each call makes a new
   * TypesService, datasource and repository.
   */
  @Override
  public TypesRepository repository() {
    return TypesModule_ProvidesTypeRepositoryFactory.providesTypeRepository(typesModule, networkingDatasource());
  }

  /**
   * create() depends on repository(), so building a presenter always builds a repository chain of
   * its own.
   */
  private Create create() {
    return CreateModule_ProvidesCreateTypeFactory.providesCreateType(createModule, repository());
  }

  private CreatePresenter createPresenter() {
    return CreateModule_ProvidesCreateTypeTaskPresenterFactory.providesCreateTypeTaskPresenter(createModule, create());
  }

  /**
   * The only link to the parent graph: a null Retrofit from AppComponent throws a
   * NullPointerException before TypesModule sees it.
   */
  private TypesService typesService() {
    Retrofit retrofit = appComponent.getRetrofit();
    Preconditions.checkNotNullFromComponent(retrofit);
    return TypesModule_ProvidesTypesServiceFactory.providesTypesService(typesModule, retrofit);
  }

  @Override
  public void inject(CreateActivity createActivity) {
    injectCreateActivity(createActivity);
  }

  /**
   * The presenter is built and assigned at this call; the return value is not used by inject.
   */
  private CreateActivity injectCreateActivity(CreateActivity instance) {
    CreateActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private CreateModule createModule;

    private TypesModule typesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null arguments fail immediately, so build's defaults only apply when a setter was never
     * called.
     */
    public Builder createModule(CreateModule createModule) {
      Preconditions.checkNotNull(createModule);
      this.createModule = createModule;
      return this;
    }

    public Builder typesModule(TypesModule typesModule) {
      Preconditions.checkNotNull(typesModule);
      this.typesModule = typesModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public CreateComponent build() {
      // Both modules are optional; each missing one is created with its no-argument constructor.
      if (createModule == null) {
        this.createModule = new CreateModule();
      }
      if (typesModule == null) {
        this.typesModule = new TypesModule();
      }
      // AppComponent cannot be defaulted; build throws an IllegalStateException when it is absent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateComponent(createModule, typesModule, appComponent);
    }
  }
}
