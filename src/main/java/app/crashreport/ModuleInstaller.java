package app.crashreport;

import common.NoResult;

import functions.UnaryFunction;

import plugin.Plugin;

import runtime.LambdaBase;

import setup.PluginSetup;

public final class ModuleInstaller extends LambdaBase implements UnaryFunction {
    public static final ModuleInstaller instance = new ModuleInstaller();

    public ModuleInstaller() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Plugin.Config, or the cast throws ClassCastException; the result
        // is always NoResult.INSTANCE.
        Plugin.Config install = (Plugin.Config) obj;
        PluginSetup.configureDefault(install, null, null, 3);
        return NoResult.INSTANCE;
    }
}
