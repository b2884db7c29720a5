/*
 * Configures the ContentNegotiation.Config passed to invoke by registering JSON serialization with
 * the library's default Json instance for the application/json content type, written as a
 * one-argument Kotlin Lambda.
 */
package app.crashreport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

public final class ModuleInstaller extends Lambda implements Function1 {
    public static final ModuleInstaller instance = new ModuleInstaller();

    public ModuleInstaller() {
        // The 1 is the lambda's arity, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ContentNegotiation.Config install = (ContentNegotiation.Config) obj;
        JsonSupportKt.json(install, JsonSupportKt.getDefaultJson(), ContentType.Application.INSTANCE.getJson());
        return Unit.INSTANCE;
    }
}
