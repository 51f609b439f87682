/*
 * Wraps a BoardsService in a NetworkingDatasource through
 * BoardsModule.providesNetworkingDatasource. The instance get() resolves the service from its
 * provider and passes it, with the stored module, to the static providesNetworkingDatasource.
 * DaggerAssociateBoardComponent calls that static method directly with a service from its own
 * boardsService(). The module's result is null-checked on both paths.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.di;

import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.service.BoardsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardsModule_ProvidesNetworkingDatasourceFactory implements Provider {
  private final BoardsModule module;

  /**
   * Read once per get(); no service or datasource is kept between calls.
   */
  private final Provider<BoardsService> boardsServiceProvider;

  public BoardsModule_ProvidesNetworkingDatasourceFactory(BoardsModule module,
      Provider<BoardsService> boardsServiceProvider) {
    this.module = module;
    this.boardsServiceProvider = boardsServiceProvider;
  }

  public static BoardsModule_ProvidesNetworkingDatasourceFactory create(BoardsModule module,
      Provider<BoardsService> boardsServiceProvider) {
    return new BoardsModule_ProvidesNetworkingDatasourceFactory(module, boardsServiceProvider);
  }

  public static NetworkingDatasource providesNetworkingDatasource(BoardsModule instance,
      BoardsService boardsService) {
    NetworkingDatasource datasource = instance.providesNetworkingDatasource(boardsService);
    // A null datasource from the module throws NullPointerException here rather than reaching the
    // repository that depends on it.
    Preconditions.checkNotNullFromProvides(datasource);
    return datasource;
  }

  @Override
  public NetworkingDatasource get() {
    // Each call resolves a service first and then builds a datasource around it, so repeated calls
    // share objects only if the provider or module reuses them.
    return providesNetworkingDatasource(module, boardsServiceProvider.get());
  }
}
