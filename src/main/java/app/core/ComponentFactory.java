/*
 * Builds a ComponentResult on each get() call. Some parts come from providers (the built
 * component, context, notifier, executor). Others are read straight from fields of the config,
 * view, adapter, rules and model modules.
 */
package app.core;

import android.content.Context;
import android.view.View;

import app.util.Checks;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Factory {
   public final Getter builder;
   public final Getter context;
   public final Getter configModule;
   public final Getter viewModule;
   public final Getter adapterModule;
   public final Getter rulesModule;
   public final Getter modelModule;
   public final Getter notifier;
   public final Getter delegate;
   public final Getter executor;

   /**
    * The modules and builder are stored as Getter fields, so get() casts them back to their
    * concrete types before reading their fields.
    */
   public ComponentFactory(Builder builder, Provider context, ConfigModule configModule, Provider viewModule, Provider adapterModule, RulesModule rulesModule, ModelModule modelModule, Provider notifier, DelegateFactory delegate, Provider executor) {
      this.builder = builder;
      this.context = context;
      this.configModule = configModule;
      this.viewModule = viewModule;
      this.adapterModule = adapterModule;
      this.rulesModule = rulesModule;
      this.modelModule = modelModule;
      this.notifier = notifier;
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final ComponentResult get() {
      BuiltComponent component = ((Builder) this.builder).get();
      Context context = (Context) this.context.get();
      // Config, view and model are checked for null through Checks. Adapter and rules are passed
      // on without a check.
      Config config = ((ConfigModule) this.configModule).module.config;
      Checks.checkNotNull(config);
      View view = ((ViewModule) this.viewModule).module.view;
      Checks.checkNotNull(view);
      Adapter adapter = ((AdapterModule) this.adapterModule).module.adapter;
      Rules rules = ((RulesModule) this.rulesModule).module.rules;
      Model model = ((ModelModule) this.modelModule).module.model;
      Checks.checkNotNull(model);
      Notifier notifier = (Notifier) this.notifier.get();
      // The delegate is not resolved here. It is wrapped in a LazyProvider and passed through
      // Providers.lazy, so the result carries a Lazy instead of the instance.
      Lazy lazy = Providers.lazy(new LazyProvider(this.delegate));
      Executor executor = (Executor) this.executor.get();
      return new ComponentResult(component, context, config, view, adapter, rules, model, notifier, lazy, executor);
   }
}
