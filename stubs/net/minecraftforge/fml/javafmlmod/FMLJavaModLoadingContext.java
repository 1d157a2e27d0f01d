// Stand-in for the loader: finds the mod by META-INF/mods.toml, registers its subscribers,
// constructs its main class, then fires registration, attributes and renderers on its bus.
package net.minecraftforge.fml.javafmlmod;

import java.net.URL;
import java.nio.file.*;
import java.util.List;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new IEventBus();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public Object mod;

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }

    public static FMLJavaModLoadingContext load() throws Exception {
        ClassLoader loader = FMLJavaModLoadingContext.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        String modId = new String(toml.openStream().readAllBytes()).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        Path root = Path.of(toml.toURI()).resolve("../..").normalize();
        current = new FMLJavaModLoadingContext();
        Class<?> main = null;
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace('/', '.');
            Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) main = c;
            if (subscriber != null && subscriber.modid().equals(modId))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? current.modEventBus : MinecraftForge.EVENT_BUS).register(c);
        }
        current.mod = main.getConstructor().newInstance();
        for (Event event : List.of(new RegisterEvent(), new EntityAttributeCreationEvent(), current.renderers))
            current.modEventBus.post(event);
        return current;
    }
}
