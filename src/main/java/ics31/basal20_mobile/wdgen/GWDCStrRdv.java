/*
 * Holds one appointment record of forty-one single values plus an array of GWDCStrPhoto entries,
 * and exposes all forty-two members to the WDStructure runtime. getMembreByName maps lowercase
 * keys to the field objects themselves. getMembreByIndex maps positions 0 to 41 to the same
 * objects in declaration order, with identical flags, and any miss goes to WDStructure with the
 * index shifted by 42. The photo array gets its elements through an anonymous allocator that
 * creates a fresh GWDCStrPhoto on each call, and getProjet and getEnsemble both return the
 * GWDPBASAL20_MOBILE singleton.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * An appointment (task) as chargeTache loads it from PLN_TACHE, plus the GPS points of the
 * intervention and its photos (tabPhoto, a dynamic array of GWDCStrPhoto).
 */
public class GWDCStrRdv extends WDStructure
{
	/**
	 * The identifier members, _ID_TACHE included, are WDChaineA, while _PLN_ID_TACHE further down
	 * is a WDEntier4, so the two task identifiers are held in different types.
	 */
	public WDObjet mWD__ID_TACHE = new WDChaineA();
	public WDObjet mWD__TACHE_ID_CLIENT = new WDChaineA();
	public WDObjet mWD__TACHE_ID_ADR_FAC = new WDChaineA();
	public WDObjet mWD__TACHE_ID_ADR_CHT = new WDChaineA();
	public WDObjet mWD__TACHE_ID_CONTACT = new WDChaineA();
	public WDObjet mWD__NOM_CLIENT = new WDChaineA();
	public WDObjet mWD__LOGIN = new WDChaineA();
	/**
	 * _DATE_DEBUT and _DATE_FIN are the only WDDateHeure members. Every other date-named member,
	 * such as _DATE_MODIF, _CREER_LE or _DATE_DEBUT_INTER, is a WDChaineA.
	 */
	public WDObjet mWD__DATE_DEBUT = new WDDateHeure();
	public WDObjet mWD__DATE_FIN = new WDDateHeure();
	public WDObjet mWD__TITRE = new WDChaineA();
	public WDObjet mWD__REFERENCE = new WDChaineA();
	/**
	 * _ETAT is one of three WDEntier4 members, with _COULEUR and _PLN_ID_TACHE, and nothing in
	 * this class interprets its values.
	 */
	public WDObjet mWD__ETAT = new WDEntier4();
	public WDObjet mWD__NUMERO_DOC_ASS = new WDChaineA();
	public WDObjet mWD__CLE_SOCIETE = new WDChaineA();
	/**
	 * _DATE_MODIF is a WDChaineA, unlike _DATE_DEBUT above, so nothing here checks that it holds a
	 * valid date.
	 */
	public WDObjet mWD__DATE_MODIF = new WDChaineA();
	public WDObjet mWD__AUTEUR = new WDChaineA();
	public WDObjet mWD__RESPONSABLE = new WDChaineA();
	public WDObjet mWD__CATEGORIE = new WDChaineA();
	public WDObjet mWD__LIEU = new WDChaineA();
	public WDObjet mWD__CONTENU = new WDChaineA();
	public WDObjet mWD__NOTE = new WDChaineA();
	public WDObjet mWD__IMP_CONTENU = new WDChaineA();
	public WDObjet mWD__FACTURATION = new WDChaineA();
	public WDObjet mWD__NUM_CHANTIER = new WDChaineA();
	public WDObjet mWD__DATE_CHANTIER = new WDChaineA();
	/**
	 * _ON_IMPORTANCE and _ON_REPETITION are the only two WDBooleen members, and _REPETITION beside
	 * its flag is text.
	 */
	public WDObjet mWD__ON_IMPORTANCE = new WDBooleen();
	public WDObjet mWD__COURRIER = new WDChaineA();
	public WDObjet mWD__COULEUR = new WDEntier4();
	public WDObjet mWD__COULLIB = new WDChaineA();
	public WDObjet mWD__ON_REPETITION = new WDBooleen();
	public WDObjet mWD__REPETITION = new WDChaineA();
	public WDObjet mWD__CREER_LE = new WDChaineA();
	public WDObjet mWD__MODIFIER_LE = new WDChaineA();
	public WDObjet mWD__MODIFIER_PAR = new WDChaineA();
	public WDObjet mWD__CP_CLIENT = new WDChaineA();
	/**
	 * _PLN_ID_TACHE sits at index 35 under the key "_pln_id_tache" and exists alongside the text
	 * member _ID_TACHE at index 0; neither is derived from the other here.
	 */
	public WDObjet mWD__PLN_ID_TACHE = new WDEntier4();
	public WDObjet mWD__MODE_RAPPEL = new WDChaineA();
	/**
	 * _DATE_DEBUT_INTER and _DATE_FIN_INTER are text and separate from the WDDateHeure pair
	 * _DATE_DEBUT and _DATE_FIN, so the two pairs can hold different values with no link between
	 * them.
	 */
	public WDObjet mWD__DATE_DEBUT_INTER = new WDChaineA();
	public WDObjet mWD__DATE_FIN_INTER = new WDChaineA();
	/**
	 * _GPS_DEBUT and _GPS_FIN are WDChaineA, and this class applies no format to the coordinates
	 * they hold.
	 */
	public WDObjet mWD__GPS_DEBUT = new WDChaineA();
	public WDObjet mWD__GPS_FIN = new WDChaineA();
	/**
	 * tabPhoto is the only collection member. It is a WDTableauSimple created per instance, so
	 * each appointment owns its own list, and the allocator below supplies the list's elements.
	 */
	public WDObjet mWD_tabPhoto = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 },0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
		// The allocator is an anonymous class created with each GWDCStrRdv and keeps no state.
		// Three of its four methods return fixed answers; only creerInstance builds a new object.
		@Override
		public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
			// Returns a new GWDCStrPhoto on every call, so array elements never share field
			// objects with one another.
			return new GWDCStrPhoto();
		}
		@Override
		public java.lang.Class getClasseWD() {
			// Reports the same class that creerInstance instantiates, so the declared element
			// class and the built objects agree.
			return GWDCStrPhoto.class;
		}
		@Override
		public int getTypeWL() {
			// getTypeWL and isDynamique return constants that depend neither on the array's
			// contents nor on its size.
			return 36;
		}
		@Override
		public boolean isDynamique() {
			return false;
		}
	});

	/**
	 * getProjet and getEnsemble return the same singleton, so GWDPBASAL20_MOBILE serves as both
	 * the WDProjet and the IWDEnsembleElement of this structure.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	/**
	 * Runs up to 42 exact string comparisons in declaration order and returns the first hit. For
	 * example, "_etat" returns mWD__ETAT at the twelfth test. Keys are lowercase and matching is
	 * case-sensitive, so "_ID_TACHE", as the WL name spells it, does not match, and a null name
	 * throws NullPointerException at the first test.
	 */
	@Override
	protected WDObjet getMembreByName(String name)
	{
		// The tests follow the same order as the field declarations and the index cases, so a
		// missing key shows up when the three lists are compared side by side.
		if( name.equals( "_id_tache" ) )
					return mWD__ID_TACHE;
		if( name.equals( "_tache_id_client" ) )
					return mWD__TACHE_ID_CLIENT;
		if( name.equals( "_tache_id_adr_fac" ) )
					return mWD__TACHE_ID_ADR_FAC;
		if( name.equals( "_tache_id_adr_cht" ) )
					return mWD__TACHE_ID_ADR_CHT;
		if( name.equals( "_tache_id_contact" ) )
					return mWD__TACHE_ID_CONTACT;
		if( name.equals( "_nom_client" ) )
					return mWD__NOM_CLIENT;
		if( name.equals( "_login" ) )
					return mWD__LOGIN;
		if( name.equals( "_date_debut" ) )
					return mWD__DATE_DEBUT;
		if( name.equals( "_date_fin" ) )
					return mWD__DATE_FIN;
		if( name.equals( "_titre" ) )
					return mWD__TITRE;
		if( name.equals( "_reference" ) )
					return mWD__REFERENCE;
		if( name.equals( "_etat" ) )
					return mWD__ETAT;
		if( name.equals( "_numero_doc_ass" ) )
					return mWD__NUMERO_DOC_ASS;
		if( name.equals( "_cle_societe" ) )
					return mWD__CLE_SOCIETE;
		if( name.equals( "_date_modif" ) )
					return mWD__DATE_MODIF;
		if( name.equals( "_auteur" ) )
					return mWD__AUTEUR;
		if( name.equals( "_responsable" ) )
					return mWD__RESPONSABLE;
		if( name.equals( "_categorie" ) )
					return mWD__CATEGORIE;
		if( name.equals( "_lieu" ) )
					return mWD__LIEU;
		if( name.equals( "_contenu" ) )
					return mWD__CONTENU;
		if( name.equals( "_note" ) )
					return mWD__NOTE;
		if( name.equals( "_imp_contenu" ) )
					return mWD__IMP_CONTENU;
		if( name.equals( "_facturation" ) )
					return mWD__FACTURATION;
		if( name.equals( "_num_chantier" ) )
					return mWD__NUM_CHANTIER;
		if( name.equals( "_date_chantier" ) )
					return mWD__DATE_CHANTIER;
		if( name.equals( "_on_importance" ) )
					return mWD__ON_IMPORTANCE;
		if( name.equals( "_courrier" ) )
					return mWD__COURRIER;
		if( name.equals( "_couleur" ) )
					return mWD__COULEUR;
		if( name.equals( "_coullib" ) )
					return mWD__COULLIB;
		if( name.equals( "_on_repetition" ) )
					return mWD__ON_REPETITION;
		if( name.equals( "_repetition" ) )
					return mWD__REPETITION;
		if( name.equals( "_creer_le" ) )
					return mWD__CREER_LE;
		if( name.equals( "_modifier_le" ) )
					return mWD__MODIFIER_LE;
		if( name.equals( "_modifier_par" ) )
					return mWD__MODIFIER_PAR;
		if( name.equals( "_cp_client" ) )
					return mWD__CP_CLIENT;
		// Exact matching keeps "_pln_id_tache" apart from "_id_tache" and "_tache_id_client", even
		// though the names share text.
		if( name.equals( "_pln_id_tache" ) )
					return mWD__PLN_ID_TACHE;
		if( name.equals( "_mode_rappel" ) )
					return mWD__MODE_RAPPEL;
		if( name.equals( "_date_debut_inter" ) )
					return mWD__DATE_DEBUT_INTER;
		if( name.equals( "_date_fin_inter" ) )
					return mWD__DATE_FIN_INTER;
		if( name.equals( "_gps_debut" ) )
					return mWD__GPS_DEBUT;
		if( name.equals( "_gps_fin" ) )
					return mWD__GPS_FIN;
		// This key has no leading underscore, unlike the other 41 keys, so a lookup of "_tabphoto"
		// misses and goes to the parent.
		if( name.equals( "tabphoto" ) )
					return mWD_tabPhoto;
		// Names that match none of the 42 tests, unknown ones included, are resolved by
		// WDStructure, and its result is returned unchanged.
		return super.getMembreByName( name );
	}

	/**
	 * Fills the Membre passed in by the caller for one position and returns true for local
	 * members. The cases and the name tests must list the same 42 members; a member added to only
	 * one of them can be reached one way but not the other.
	 */
	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre )
	{
		// The switch covers 0 to 41 with one case per field, with no gaps. For example, index 20
		// lands on _NOTE and index 41 on tabPhoto.
		switch( index )
		{
			// Every case applies the same seven settings: non-static, serialisable, no
			// serialisation name, no mapping, both copy options 0, and not associated. Members
			// therefore differ only in their reference and their two names.
			case 0 :
				// m_refMembre receives the field object itself, not a copy, so a value written
				// through the Membre changes this appointment.
				membre.m_refMembre = mWD__ID_TACHE;
				// m_strNomMembre carries the Java field name with its mWD_ prefix.
				// m_strNomMembreWL carries the name without the prefix, in upper case for every
				// member except tabPhoto.
				membre.m_strNomMembre = "mWD__ID_TACHE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_ID_TACHE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 1 :
				membre.m_refMembre = mWD__TACHE_ID_CLIENT;
				membre.m_strNomMembre = "mWD__TACHE_ID_CLIENT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_TACHE_ID_CLIENT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 2 :
				membre.m_refMembre = mWD__TACHE_ID_ADR_FAC;
				membre.m_strNomMembre = "mWD__TACHE_ID_ADR_FAC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_TACHE_ID_ADR_FAC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 3 :
				membre.m_refMembre = mWD__TACHE_ID_ADR_CHT;
				membre.m_strNomMembre = "mWD__TACHE_ID_ADR_CHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_TACHE_ID_ADR_CHT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 4 :
				membre.m_refMembre = mWD__TACHE_ID_CONTACT;
				membre.m_strNomMembre = "mWD__TACHE_ID_CONTACT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_TACHE_ID_CONTACT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 5 :
				membre.m_refMembre = mWD__NOM_CLIENT;
				membre.m_strNomMembre = "mWD__NOM_CLIENT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_NOM_CLIENT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 6 :
				membre.m_refMembre = mWD__LOGIN;
				membre.m_strNomMembre = "mWD__LOGIN";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_LOGIN";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			// Index 7 is the first WDDateHeure member and index 8 the second. No flag set here
			// marks them as dates; their type comes only from the referenced object.
			case 7 :
				membre.m_refMembre = mWD__DATE_DEBUT;
				membre.m_strNomMembre = "mWD__DATE_DEBUT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DATE_DEBUT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 8 :
				membre.m_refMembre = mWD__DATE_FIN;
				membre.m_strNomMembre = "mWD__DATE_FIN";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DATE_FIN";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 9 :
				membre.m_refMembre = mWD__TITRE;
				membre.m_strNomMembre = "mWD__TITRE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_TITRE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 10 :
				membre.m_refMembre = mWD__REFERENCE;
				membre.m_strNomMembre = "mWD__REFERENCE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_REFERENCE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			// _ETAT at index 11 is filled exactly like the text members; its WDEntier4 type is
			// carried only by the field reference.
			case 11 :
				membre.m_refMembre = mWD__ETAT;
				membre.m_strNomMembre = "mWD__ETAT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_ETAT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 12 :
				membre.m_refMembre = mWD__NUMERO_DOC_ASS;
				membre.m_strNomMembre = "mWD__NUMERO_DOC_ASS";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_NUMERO_DOC_ASS";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 13 :
				membre.m_refMembre = mWD__CLE_SOCIETE;
				membre.m_strNomMembre = "mWD__CLE_SOCIETE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_CLE_SOCIETE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 14 :
				membre.m_refMembre = mWD__DATE_MODIF;
				membre.m_strNomMembre = "mWD__DATE_MODIF";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DATE_MODIF";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 15 :
				membre.m_refMembre = mWD__AUTEUR;
				membre.m_strNomMembre = "mWD__AUTEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_AUTEUR";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 16 :
				membre.m_refMembre = mWD__RESPONSABLE;
				membre.m_strNomMembre = "mWD__RESPONSABLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_RESPONSABLE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 17 :
				membre.m_refMembre = mWD__CATEGORIE;
				membre.m_strNomMembre = "mWD__CATEGORIE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_CATEGORIE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 18 :
				membre.m_refMembre = mWD__LIEU;
				membre.m_strNomMembre = "mWD__LIEU";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_LIEU";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 19 :
				membre.m_refMembre = mWD__CONTENU;
				membre.m_strNomMembre = "mWD__CONTENU";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_CONTENU";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 20 :
				membre.m_refMembre = mWD__NOTE;
				membre.m_strNomMembre = "mWD__NOTE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_NOTE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 21 :
				membre.m_refMembre = mWD__IMP_CONTENU;
				membre.m_strNomMembre = "mWD__IMP_CONTENU";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_IMP_CONTENU";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 22 :
				membre.m_refMembre = mWD__FACTURATION;
				membre.m_strNomMembre = "mWD__FACTURATION";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_FACTURATION";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 23 :
				membre.m_refMembre = mWD__NUM_CHANTIER;
				membre.m_strNomMembre = "mWD__NUM_CHANTIER";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_NUM_CHANTIER";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 24 :
				membre.m_refMembre = mWD__DATE_CHANTIER;
				membre.m_strNomMembre = "mWD__DATE_CHANTIER";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DATE_CHANTIER";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			// Indices 25 and 29 hold the two WDBooleen members, _ON_IMPORTANCE and _ON_REPETITION.
			case 25 :
				membre.m_refMembre = mWD__ON_IMPORTANCE;
				membre.m_strNomMembre = "mWD__ON_IMPORTANCE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_ON_IMPORTANCE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 26 :
				membre.m_refMembre = mWD__COURRIER;
				membre.m_strNomMembre = "mWD__COURRIER";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_COURRIER";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 27 :
				membre.m_refMembre = mWD__COULEUR;
				membre.m_strNomMembre = "mWD__COULEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_COULEUR";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 28 :
				membre.m_refMembre = mWD__COULLIB;
				membre.m_strNomMembre = "mWD__COULLIB";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_COULLIB";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 29 :
				membre.m_refMembre = mWD__ON_REPETITION;
				membre.m_strNomMembre = "mWD__ON_REPETITION";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_ON_REPETITION";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 30 :
				membre.m_refMembre = mWD__REPETITION;
				membre.m_strNomMembre = "mWD__REPETITION";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_REPETITION";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 31 :
				membre.m_refMembre = mWD__CREER_LE;
				membre.m_strNomMembre = "mWD__CREER_LE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_CREER_LE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 32 :
				membre.m_refMembre = mWD__MODIFIER_LE;
				membre.m_strNomMembre = "mWD__MODIFIER_LE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_MODIFIER_LE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 33 :
				membre.m_refMembre = mWD__MODIFIER_PAR;
				membre.m_strNomMembre = "mWD__MODIFIER_PAR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_MODIFIER_PAR";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 34 :
				membre.m_refMembre = mWD__CP_CLIENT;
				membre.m_strNomMembre = "mWD__CP_CLIENT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_CP_CLIENT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 35 :
				membre.m_refMembre = mWD__PLN_ID_TACHE;
				membre.m_strNomMembre = "mWD__PLN_ID_TACHE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_PLN_ID_TACHE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 36 :
				membre.m_refMembre = mWD__MODE_RAPPEL;
				membre.m_strNomMembre = "mWD__MODE_RAPPEL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_MODE_RAPPEL";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 37 :
				membre.m_refMembre = mWD__DATE_DEBUT_INTER;
				membre.m_strNomMembre = "mWD__DATE_DEBUT_INTER";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DATE_DEBUT_INTER";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 38 :
				membre.m_refMembre = mWD__DATE_FIN_INTER;
				membre.m_strNomMembre = "mWD__DATE_FIN_INTER";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DATE_FIN_INTER";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			// Indices 39 and 40 hold the GPS members, the last single-value entries before the
			// array at 41.
			case 39 :
				membre.m_refMembre = mWD__GPS_DEBUT;
				membre.m_strNomMembre = "mWD__GPS_DEBUT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_GPS_DEBUT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 40 :
				membre.m_refMembre = mWD__GPS_FIN;
				membre.m_strNomMembre = "mWD__GPS_FIN";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_GPS_FIN";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			// Index 41 hands out the whole WDTableauSimple, so a caller gets the array object and
			// reaches the individual GWDCStrPhoto entries through it.
			case 41 :
				membre.m_refMembre = mWD_tabPhoto;
				membre.m_strNomMembre = "mWD_tabPhoto";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "tabPhoto";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			// Positions 42 and above, and negative ones, go to the parent as the index minus 42:
			// index 42 becomes parent index 0, index 45 becomes 3, and -1 becomes -43. A member
			// added here needs a new case, a new name test, and this offset raised to 43.
			default :
				return super.getMembreByIndex( index - 42, membre );
		}
	}

	/**
	 * No properties are declared, so property lookups by name and by index both pass straight
	 * through to WDStructure.
	 */
	@Override
	protected WDPropriete getProprieteByName(String name)
	{
		return super.getProprieteByName( name );
	}

	/**
	 * Adding 0 leaves the index unchanged, unlike getMembreByIndex, because there are no local
	 * properties to skip.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex( index + 0 );
	}

	/**
	 * Returns the constant 1, the same value GWDCStrPhoto and GWDCStrUtil return.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


}
