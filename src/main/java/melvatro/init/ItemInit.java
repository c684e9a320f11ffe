/*
 * Registers one sword item under the mod's id through a deferred item register, taking its stats
 * from a custom tier constant.
 */
package melvatro.init;

import melvatro.MelvaTro;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MelvaTro.MODID);

    /**
     * Tier values are harvest level 2, 1000 durability, mining speed 6.0, attack bonus 2.0 and
     * enchantability 15, with the repair ingredient supplied lazily.
     */
    public static final ForgeTier NEKOMATA_TIER = new ForgeTier(2, 1000, 6.0F, 2.0F, 15, BlockTags.f_144285_,
            () -> Ingredient.m_43929_(Items.f_42416_));

    /**
     * SwordItem adds its 4 to the tier's 2.0 bonus and applies a -2.0 attack speed modifier.
     */
    public static final RegistryObject<Item> SURVIVAL_KNIFE = ITEMS.register("nekomata_survival_knife",
            () -> new SwordItem(NEKOMATA_TIER, 4, -2.0F, new Item.Properties()));
}
