/*
 * Defines an abstract armor item whose constructor builds an anonymous ArmorMaterial and hands it
 * to ArmorItem together with the armor type that a subclass chooses. Four static nested subclasses
 * fix that type to helmet, chestplate, leggings and boots. Each also adds its own fixed tooltip
 * lines and returns a fixed texture path. Per-slot material values come from two four-entry
 * arrays, indexed by a number derived from the armor type; all other material values are
 * constants.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public abstract class MetalSnowItem extends ArmorItem {
    /**
     * Each constructor call creates a fresh anonymous material, so the four subclasses hold
     * separate but identical material objects; the properties passed in go to ArmorItem unchanged.
     */
    public MetalSnowItem(ArmorItem.Type slot, Item.Properties properties) {
        super(new ArmorMaterial() {
            // Holds one base value per slot index from 0 to 3; m_266425_ multiplies the chosen
            // entry by 25 instead of returning it directly.
            private final int[] maxDamageArray = new int[]{13, 15, 16, 11};

            @Override
            public int m_266425_(ArmorItem.Type slot) {
                // The index is derived from the type through m_266308_().m_20749_() and must fall
                // between 0 and 3, or the array access throws. For example, index 2 gives 16 * 25
                // = 400 and index 3 gives 11 * 25 = 275.
                return this.maxDamageArray[slot.m_266308_().m_20749_()] * 25;
            }

            // Uses the same index scheme as maxDamageArray, but its values are returned without
            // scaling; a field declared between methods is still initialised along with the other
            // fields when the material is created.
            private final int[] damageReductionAmountArray = new int[]{2, 4, 6, 3};

            @Override
            public int m_7366_(ArmorItem.Type slot) {
                // For example, index 1 returns 4 and index 2 returns 6.
                return this.damageReductionAmountArray[slot.m_266308_().m_20749_()];
            }

            @Override
            public int m_6646_() {
                return 12;
            }

            @Override
            public SoundEvent m_7344_() {
                return SoundEvents.f_271165_;
            }

            @Override
            public Ingredient m_6230_() {
                return Ingredient.m_151265_();
            }

            @Override
            public String m_6082_() {
                // This string is returned as is; the texture paths in the subclasses are
                // hard-coded separately and do not use it.
                return "metal_snow";
            }

            @Override
            public float m_6651_() {
                return 0.2F;
            }

            @Override
            public float m_6649_() {
                return 0F;
            }
        }, slot, properties);
    }

    public static class Helmet extends MetalSnowItem {
        public Helmet() {
            // The Properties are new and have no settings, unlike the builder calls used by other
            // items.
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }

        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
            // Superclass lines come first, then these three fixed lines; the numbers in them are
            // text only and are not read from the material.
            super.m_7373_(itemstack, world, list, flag);
            list.add(Component.m_237113_("§b- Ice -"));
            list.add(Component.m_237113_("§8Increases §bIce defence §8by §b0.9"));
            list.add(Component.m_237113_("§8Decreases §4Fire Defence §8by §40.1"));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // Returns the same path whatever stack, entity, slot or type is passed.
            return "tfd:textures/models/armor/metallic_snow__layer_1.png";
        }
    }

    public static class Chestplate extends MetalSnowItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }

        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
            super.m_7373_(itemstack, world, list, flag);
            list.add(Component.m_237113_("§b- Ice -"));
            list.add(Component.m_237113_("§8Increases §bIce defence §8by §b1.65"));
            list.add(Component.m_237113_("§8Decreases §4Fire Defence §8by §40.35"));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "tfd:textures/models/armor/metallic_snow__layer_1.png";
        }
    }

    public static class Leggings extends MetalSnowItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties());
        }

        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
            super.m_7373_(itemstack, world, list, flag);
            list.add(Component.m_237113_("§b- Ice -"));
            list.add(Component.m_237113_("§8Increases §bIce defence §8by §b1.35"));
            list.add(Component.m_237113_("§8Decreases §4Fire Defence §8by §40.25"));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // Leggings are the only piece returning the layer_2 texture; the other three pieces
            // return layer_1.
            return "tfd:textures/models/armor/metallic_snow__layer_2.png";
        }
    }

    public static class Boots extends MetalSnowItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties());
        }

        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
            super.m_7373_(itemstack, world, list, flag);
            list.add(Component.m_237113_("§b- Ice -"));
            list.add(Component.m_237113_("§8Increases §bIce defence §8by §b1"));
            list.add(Component.m_237113_("§8Decreases §4Fire Defence §8by §40.15"));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // Boots share the layer_1 path with the helmet and chestplate.
            return "tfd:textures/models/armor/metallic_snow__layer_1.png";
        }
    }
}
