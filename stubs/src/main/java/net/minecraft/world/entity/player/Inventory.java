// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	private NonNullList<ItemStack> list(int slot) {
		for (NonNullList<ItemStack> l : compartments) {
			if (slot < l.size())
				return l;
			slot -= l.size();
		}
		return null;
	}

	private int index(int slot) {
		for (NonNullList<ItemStack> l : compartments) {
			if (slot < l.size())
				return slot;
			slot -= l.size();
		}
		return -1;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		NonNullList<ItemStack> l = list(slot);
		return l == null ? ItemStack.f_41583_ : l.get(index(slot));
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		NonNullList<ItemStack> l = list(slot);
		if (l != null)
			l.set(index(slot), stack);
	}

	/**
	 * Unlike Minecraft, which first tries the selected slot and the offhand, this stub merges into
	 * and then fills only the 36 main slots in index order.
	 */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack here = f_35974_.get(i);
			if (!here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41613_() < here.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
				here.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> l : compartments)
			for (ItemStack s : l)
				if (!s.m_41619_() && ItemStack.m_150942_(s, stack))
					return true;
		return false;
	}

	/**
	 * Unlike Minecraft, which also takes from the stack carried on the cursor in the open menu,
	 * this stub scans only the three compartments and the crafting slots.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int count = 0;
		boolean countOnly = maxCount == 0;
		for (List<ItemStack> l : compartments)
			for (ItemStack s : l)
				count += take(s, predicate, maxCount, count, countOnly);
		if (craftSlots != null)
			for (int i = 0; i < craftSlots.m_6643_(); i++)
				count += take(craftSlots.m_8020_(i), predicate, maxCount, count, countOnly);
		return count;
	}

	private static int take(ItemStack s, Predicate<ItemStack> predicate, int maxCount, int done, boolean countOnly) {
		if (s.m_41619_() || !predicate.test(s))
			return 0;
		int n = maxCount < 0 || countOnly ? s.m_41613_() : Math.min(maxCount - done, s.m_41613_());
		if (!countOnly && n > 0)
			s.m_41774_(n);
		return n;
	}

	public void m_6211_() {
		for (List<ItemStack> l : compartments)
			l.clear();
	}
}
